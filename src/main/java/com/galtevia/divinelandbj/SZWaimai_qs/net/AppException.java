/*
 * Checked exception carrying only a message; NetObserver wraps non-success resultNote text in it.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.net;

public class AppException extends Exception {
    public AppException (String message){
        super(message);
    }
}
