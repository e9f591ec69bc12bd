// Stand-in for IMA's AdPodInfo: where an ad stands in its pod; no member is read here.
package com.google.ads.interactivemedia.v3.api

interface AdPodInfo
