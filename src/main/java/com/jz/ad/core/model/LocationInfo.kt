package com.jz.ad.core.model

/** A position that the app may hand to ad networks. */
class LocationInfo(var latitude: Double = 0.0, var longitude: Double = 0.0)
