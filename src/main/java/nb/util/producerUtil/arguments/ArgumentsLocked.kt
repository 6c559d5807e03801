/*
 * One shared exception instance that set throws for a locked Arguments.
 */
package nb.util.producerUtil.arguments

object ArgumentsLocked : Exception("Cannot add an argument for a locked Arguments")
