/*
 * Final class with no members; it declares and does nothing.
 */
package com.example.itoyokado;

public final class PlaceholderClass {
}
