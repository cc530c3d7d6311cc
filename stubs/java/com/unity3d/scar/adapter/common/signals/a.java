/* Stand-in for the Unity SCAR adapter's signals holder (ad SDK, not rebuilt here): callers only keep it. */
package com.unity3d.scar.adapter.common.signals;

public class a {
}
