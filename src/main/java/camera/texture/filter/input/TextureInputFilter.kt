/*
 * Swaps a pass's input for a bitmap: setSource uploads it into a texture this filter owns, and
 * draw prefers that texture.
 */
package camera.texture.filter.input

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import camera.texture.filter.gpu.base.GpuFilter

/** A pass that draws a given picture instead of its input texture. */
class TextureInputFilter(context: Context) : GpuFilter(context, VERTEX_SHADER, FRAGMENT_SHADER) {
    private var source: Bitmap? = null
    private var sourceTexture = -1

    fun setSource(bitmap: Bitmap) {
        // The same bitmap instance is not uploaded twice; a new one reuses the texture id and
        // replaces its contents.
        if (bitmap === source) return
        source = bitmap
        if (sourceTexture <= 0) {
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            sourceTexture = ids[0]
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, sourceTexture)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    override fun draw(texture: Int, width: Int, height: Int) {
        // Before any setSource, or after release, the given input texture is drawn.
        super.draw(if (sourceTexture > 0) sourceTexture else texture, width, height)
    }

    override fun release() {
        super.release()
        if (sourceTexture > 0) GLES20.glDeleteTextures(1, intArrayOf(sourceTexture), 0)
        // Reset to -1 so the next setSource generates a new texture id.
        sourceTexture = -1
        source = null
    }
}
