package nb.rspsUtil.dropTable.random.progression

/**
 * Thrown when a progression is given a step that is not greater than 0.
 */
class InvalidStep(override val message: String) : Exception()
