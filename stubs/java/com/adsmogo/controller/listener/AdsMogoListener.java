package com.adsmogo.controller.listener;

/**
 * Stand-in for the ad service's listener; the stand-in ad view shows no ad, so it has no events.
 */
public interface AdsMogoListener {
}
