// Stand-in for part of the EasyFloat library (no registry serves it): only what this app calls.
package com.lzf.easyfloat.interfaces

/**
 * Result of asking for the overlay ("draw over other apps") permission.
 */
interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
