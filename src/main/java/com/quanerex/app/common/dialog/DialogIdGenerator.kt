/*
 * Hands out increasing integer ids, starting at 1, from one process-wide atomic counter.
 */
package com.quanerex.app.common.dialog

import java.util.concurrent.atomic.AtomicInteger

object DialogIdGenerator {

    private val atomicInteger = AtomicInteger(0)

    fun generateId() = atomicInteger.incrementAndGet()

}
