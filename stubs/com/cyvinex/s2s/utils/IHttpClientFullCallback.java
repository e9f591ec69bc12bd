// Stand-in for the measurement SDK's callback of a finished GET; null when every attempt failed.
package com.cyvinex.s2s.utils;

public interface IHttpClientFullCallback<T> {
    void onCompletion(T response);
}
