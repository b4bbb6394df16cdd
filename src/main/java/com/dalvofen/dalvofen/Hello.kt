/*
 * Builds a greeting by putting a fixed salutation in front of the given name.
 */
package com.dalvofen.dalvofen

fun formatMessage(name: String): String {
    return "Hello, " + name
}
