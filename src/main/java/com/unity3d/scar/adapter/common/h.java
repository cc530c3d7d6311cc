/*
 * Abstract base for implementations of e; the constructor stores only the listener, leaving a and
 * c null until assigned. g reads c when it runs, so c must be set by then, and b is a
 * ConcurrentHashMap so several threads may use it at once.
 */
package com.unity3d.scar.adapter.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class h implements e {
  public com.unity3d.scar.adapter.common.signals.a a;
  public com.unity3d.scar.adapter.common.scarads.a c;

  public Map<String, com.unity3d.scar.adapter.common.scarads.a> b = new ConcurrentHashMap<>();

  public c d_3;

  public h(c listener) {
    this.d_3 = listener;
  }
}
