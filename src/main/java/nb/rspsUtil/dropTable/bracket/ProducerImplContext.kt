/*
 * Bundles a list of producers with the arguments given to them.
 */
package nb.rspsUtil.dropTable.bracket

import nb.util.producerUtil.arguments.Arguments
import nb.util.producerUtil.producer.Producer

class ProducerImplContext<R>(producerList: List<Producer<R>>, val arguments: Arguments) {

    val producerList = producerList

}
