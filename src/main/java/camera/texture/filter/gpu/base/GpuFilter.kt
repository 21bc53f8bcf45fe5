/*
 * Runs one shader pass over a full-screen quad, either into a framebuffer texture it owns or onto
 * whatever surface is current. The program is linked on the first draw, so every call needs a
 * current GL context on the calling thread. Subclasses choose the texture target, or swap the
 * input by overriding draw.
 */
package camera.texture.filter.gpu.base

import android.content.Context
import android.opengl.GLES20
import android.opengl.Matrix
import camera.texture.gl.GlUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * One GL shader pass over a full-screen quad: [drawToTexture] renders its input texture into an
 * own framebuffer texture and returns it, [drawFrame] renders it to the current surface.
 */
abstract class GpuFilter(
    protected val context: Context?,
    private val vertexShader: String,
    private val fragmentShader: String,
) {
    /**
     * -1 until draw links a program; GL program names are positive, so > 0 means created.
     */
    var program: Int = -1
    val isProgramCreated: Boolean get() = program > 0

    /** Texture transform (the camera's, for an external texture). */
    var transformMatrix: FloatArray = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    /**
     * Target that draw binds the input to; CameraFilter sets the external OES target.
     */
    protected open val textureTarget: Int = GLES20.GL_TEXTURE_2D
    /**
     * Offscreen target of drawToTexture and the size it was made for; -1 means not allocated.
     */
    private var frameBuffer = -1
    private var frameTexture = -1
    private var bufferWidth = 0
    private var bufferHeight = 0

    /**
     * The returned color texture can feed the next pass; framebuffer 0 is bound again afterwards
     * so later draws reach the surface.
     */
    fun drawToTexture(texture: Int, width: Int, height: Int): Int {
        prepareFrameBuffer(width, height)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
        draw(texture, width, height)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        return frameTexture
    }

    fun drawFrame(texture: Int, width: Int, height: Int) {
        draw(texture, width, height)
    }

    /**
     * Attribute and uniform names here must match the shader sources; the input goes to texture
     * unit 0.
     */
    protected open fun draw(texture: Int, width: Int, height: Int) {
        if (!isProgramCreated) program = GlUtils.createProgram(vertexShader, fragmentShader)
        GLES20.glViewport(0, 0, width, height)
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val coord = GLES20.glGetAttribLocation(program, "aTexCoord")
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, VERTICES)
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, TEX_COORDS)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, transformMatrix, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(textureTarget, texture)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0)
        // Four vertices drawn as a triangle strip make the two triangles of the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(coord)
        GLES20.glBindTexture(textureTarget, 0)
        GlUtils.checkGlError("draw")
    }

    private fun prepareFrameBuffer(width: Int, height: Int) {
        // The same size reuses both objects; a change, e.g. 720x1280 to 1080x1920, deletes and
        // reallocates them.
        if (frameBuffer > 0 && width == bufferWidth && height == bufferHeight) return
        releaseFrameBuffer()
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        frameTexture = ids[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTexture)
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glGenFramebuffers(1, ids, 0)
        frameBuffer = ids[0]
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
        // Attaching the texture as the color buffer makes draws into frameBuffer land in
        // frameTexture.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, frameTexture, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        bufferWidth = width
        bufferHeight = height
    }

    private fun releaseFrameBuffer() {
        if (frameBuffer > 0) GLES20.glDeleteFramebuffers(1, intArrayOf(frameBuffer), 0)
        if (frameTexture > 0) GLES20.glDeleteTextures(1, intArrayOf(frameTexture), 0)
        frameBuffer = -1
        frameTexture = -1
    }

    /**
     * Subclasses extend this to free their own GL objects too.
     */
    open fun release() {
        releaseFrameBuffer()
    }

    companion object {
        /**
         * Positions pass straight through; texture coordinates are multiplied by uTexMatrix, so
         * the identity default keeps them at 0..1.
         */
        const val VERTEX_SHADER = """
            attribute vec4 aPosition;
            attribute vec4 aTexCoord;
            uniform mat4 uTexMatrix;
            varying vec2 vTexCoord;
            void main() {
                gl_Position = aPosition;
                vTexCoord = (uTexMatrix * aTexCoord).xy;
            }"""
        const val FRAGMENT_SHADER = """
            precision mediump float;
            varying vec2 vTexCoord;
            uniform sampler2D sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTexCoord);
            }"""

        /**
         * GL reads vertex data from direct, native-order buffers; position(0) starts the read at
         * the first value.
         */
        private fun buffer(values: FloatArray): FloatBuffer = ByteBuffer.allocateDirect(values.size * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().apply { put(values); position(0) }

        /**
         * Corners in strip order: bottom-left, bottom-right, top-left, top-right of clip space
         * -1..1, paired with the same corners of texture space 0..1 below.
         */
        private val VERTICES = buffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
        private val TEX_COORDS = buffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))
    }
}
