/*
 * Keeps the compile-time identifier, display name and version strings together in one shared
 * object.
 */
package org.melmevik.polyweather

object PolyWeatherConstants {
    const val ID = "polyweather"

    const val NAME = "PolyWeather"

    const val VERSION = "1.3.3"
}
