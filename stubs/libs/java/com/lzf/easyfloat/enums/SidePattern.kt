// Stand-in for part of the EasyFloat library (no registry serves it): only what this app calls.
package com.lzf.easyfloat.enums

/**
 * Where a dragged float window settles: RESULT_HORIZONTAL = at the nearer of the left/right edges.
 */
enum class SidePattern {
    RESULT_HORIZONTAL
}
