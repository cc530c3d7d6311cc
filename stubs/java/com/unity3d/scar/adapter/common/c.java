/* Stand-in for the Unity SCAR adapter's listener (ad SDK, not rebuilt here): callers only keep it. */
package com.unity3d.scar.adapter.common;

public interface c {
}
