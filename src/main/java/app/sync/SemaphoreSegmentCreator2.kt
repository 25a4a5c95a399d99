/*
 * Creates a SemaphoreSegment for id, linked to prevSegment, with 0 as the third argument.
 */
package app.sync


internal object SemaphoreSegmentCreator2 : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prevSegment: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prevSegment, 0)
}
