/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package com.belnotro.mowziesmodsmutant.utilityMore;

public interface MoreItemMarker {
}
