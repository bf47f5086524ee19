// Stand-in for the photo picker's SelectModel (library not served by the registries).
package com.foamtrace.photopicker;

/**
 * How many photos the picker lets the user check: MULTI allows up to the intent's maximum.
 */
public enum SelectModel {
    MULTI
}
