/* Stand-in for the transport runtime's transport context (event upload runtime, not rebuilt here): a plain key for one stream of events. */
package com.google.android.datatransport.runtime;

public class r {
}
