// Stand-in for the measurement SDK's callback of a finished POST.
package com.cyvinex.s2s.utils;

public interface IHttpClientCallback {
    void onCompletion(boolean success);
}
