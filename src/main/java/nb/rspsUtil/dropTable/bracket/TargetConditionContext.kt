/*
 * Pairs a target value with the arguments used alongside it.
 */
package nb.rspsUtil.dropTable.bracket

import nb.util.producerUtil.arguments.Arguments

class TargetConditionContext<out T : Any>(val target: T, val argumentsUsed: Arguments)
