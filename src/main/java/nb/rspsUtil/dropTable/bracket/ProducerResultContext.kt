package nb.rspsUtil.dropTable.bracket

import nb.util.producerUtil.arguments.Arguments

/**
 *  A context object containing the result's produced value and the arguments used to produce said value
 */
class ProducerResultContext<out R : Any>(val producedValue: R, val argumentsUsed: Arguments)
