/*
 * Declares an empty class with no members or listeners.
 */
package com.peltevik.petprotect.event;

public class PetProtectionEvents {
}
