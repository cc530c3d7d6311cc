/* Stand-in for the Unity SCAR adapter's adapter interface (ad SDK, not rebuilt here): callers only implement it. */
package com.unity3d.scar.adapter.common;

public interface e {
}
