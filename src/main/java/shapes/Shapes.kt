package shapes

import android.graphics.Path
import android.graphics.RectF
import com.google.android.material.shape.ShapeAppearanceModel

/** A view's shape as a round rect: its shape, the bounds it masks and the corner radius. */
class RoundRectOutline(@JvmField val shapeModel: ShapeAppearanceModel?, @JvmField val maskBounds: RectF, @JvmField val cornerRadius: Float)

/** A view's shape as a path. */
open class PathOutline(@JvmField val path: Path)

/** A path shape that also clips the view to it. */
class ClippedPathOutline(path: Path) : PathOutline(path)
