/*
 * Pairs a produced value with the Arguments recorded as used for it.
 */
package nb.util.producerUtil.producer

import nb.util.producerUtil.arguments.Arguments

interface ProducerResult<out T> {
    val valueProduced: T
    val argumentsUsed: Arguments
}
