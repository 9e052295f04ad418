/*
 * Stand-in for the AMap search SDK (com.amap.api.services), which no registry here serves. No
 * network: it answers locally with the place the location setting gives (FixedPosition).
 */
package com.amap.api.services.geocoder;

/**
 * The answer to an address-to-point search; the app asks for none, so it carries nothing.
 */
public class GeocodeResult {
}
