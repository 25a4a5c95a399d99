package app.sync

import app.sync.j_2

internal object SemaphoreSegmentCreator2 : (Long, j_2?) -> j_2 {
    /**
     * Each new segment links back to prevSegment, chaining segments by id.
     */
    override fun invoke(id: Long, prevSegment: j_2?): j_2 = j_2(id, prevSegment, 0)
}
