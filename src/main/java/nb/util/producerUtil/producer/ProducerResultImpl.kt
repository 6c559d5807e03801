/*
 * Holds a produced value in read-only properties, with argumentsUsed defaulting to Arguments.EMPTY
 * when omitted.
 */
package nb.util.producerUtil.producer

import nb.util.producerUtil.arguments.Arguments

class ProducerResultImpl<T>(
    override val valueProduced: T,
    override val argumentsUsed: Arguments = Arguments.EMPTY
): ProducerResult<T>
