package com.gci.nutil.net.request;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): the answer to an HTTP request, given
 * on the main thread.
 */
public abstract class HttpResponseCallback {
    public abstract void OnTimeOutComfireCancel();

    public abstract void OnReponse(int responseCode, String responseMessage);

    public abstract boolean OnHttpError(Exception error);

    public abstract boolean OnComplete();
}
