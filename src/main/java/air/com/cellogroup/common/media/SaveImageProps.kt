package air.com.cellogroup.common.media

/**
 * The image to save: a file path (e.g. a captured photo) or, when path is null, the uri string of
 * a picked image. The saved copy is scaled down by powers of two while its smaller side stays at
 * least minDimensionPx.
 */
data class SaveImageProps(
    val path: String?,
    val image: String? = null,
    val minDimensionPx: Int
)
