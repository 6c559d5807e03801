package nb.rspsUtil.dropTable

import kotlin.random.Random
import nb.rspsUtil.dropTable.random.PRODUCE_AMOUNT
import nb.rspsUtil.dropTable.random.RandomTable
import nb.rspsUtil.dropTable.random.progression.RandomIntProgression
import nb.rspsUtil.dropTable.random.range.RandomIntRange
import nb.util.producerUtil.arguments.Arguments

/**
 * The README's example: draws [amount] values (first argument, 10 by default) from each kind of
 * random producer, seeded by the second argument when one is given.
 */
fun main(args: Array<String>) {
    // The amount comes first so it can be given without a seed; a non-numeric argument makes toInt
    // throw NumberFormatException.
    val random = args.getOrNull(1)?.let { Random(it.toInt()) } ?: Random.Default
    val arguments = Arguments(PRODUCE_AMOUNT(args.getOrNull(0)?.toInt() ?: 10))

    val coins = RandomIntRange(1, 6, true, random)
    val arrows = RandomIntProgression(5, 50, 5, random)
    val table = RandomTable(listOf("bones", "coins", "rune scimitar"), random)
    // Weights 70, 29, 1 total 100: bones 70%, coins 29%, rune scimitar 1%.
    val weighted = table.toWeightedTable(intArrayOf(70, 29, 1))

    println("$coins: ${coins.nextValueList(arguments)}")
    println("arrows 5, 10 .. 50: ${arrows.nextValueList(arguments)}")
    println("$table: ${table.nextValueMap(arguments)}")
    println("weighted 70/29/1: ${weighted.nextValueMap(arguments)}")
}
