/*
 * Stand-in for the Google Mobile Ads SDK's ad request type (an ad service, not rebuilt here);
 * its callers only pass it on.
 */
package com.google.android.gms.internal.ads;

public class zzjj {
}
