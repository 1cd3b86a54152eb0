package com.gci.nutil.base.callback;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): the answer to a two-button dialog.
 * The first button reaches onConfirm, onNegative and onSuccess; the second reaches onCancel,
 * onPositive, onNeedLogin, onLogin and onAction.
 */
public interface ActionCallback {
    default void onConfirm() {
    }

    default void onNegative() {
    }

    default void onSuccess() {
    }

    default void onCancel() {
    }

    default void onPositive() {
    }

    default void onNeedLogin() {
    }

    default void onLogin() {
    }

    default void onAction() {
    }
}
