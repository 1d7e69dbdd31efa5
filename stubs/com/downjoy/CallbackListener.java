// Stand-in for the channel's sign-in and billing SDK (com.downjoy), which can't be had here.
package com.downjoy;

public interface CallbackListener<T> {
    void callback(int status, T data);
}
