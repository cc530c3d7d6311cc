/* Stand-in for the transport runtime's synchronization failure (event upload runtime, not rebuilt here): thrown when the guard cannot be taken. */
package com.google.android.datatransport.runtime.synchronization;

public class a extends RuntimeException {
    public a(String message) {
        super(message);
    }
}
