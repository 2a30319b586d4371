/*
 * Checks that Config.getFunctionById maps every FUNCTION id back to its entry, that no two entries
 * share an id, and that id 0 maps to nothing.
 */
package com.torteren.cleaner.core

import com.torteren.cleaner.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigTest {

    @Test
    fun everyFunctionComesBackFromItsId() {
        Config.FUNCTION.values().forEach { assertEquals(it, Config.getFunctionById(it.id)) }
        // A list and a set of the same size mean the ids are unique, so a lookup by id is never
        // ambiguous.
        assertEquals(Config.FUNCTION.values().size, Config.FUNCTION.values().map { it.id }.toSet().size)
    }

    @Test
    fun aMissingIdOpensNothing() {
        // Intents without the extra read it as 0.
        assertNull(Config.getFunctionById(0))
        assertTrue(Config.FUNCTION.values().none { it.id == 0 })
    }
}
