// Stand-in for part of the EasyFloat library (no registry serves it): only what this app calls.
package com.lzf.easyfloat.enums

/**
 * When a float window is shown: BACKGROUND = only while none of the app's activities is started.
 */
enum class ShowPattern {
    BACKGROUND
}
