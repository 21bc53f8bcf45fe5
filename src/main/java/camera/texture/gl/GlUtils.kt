/*
 * Builds GL programs from shader sources and logs GL errors to the camera logger; calls need a
 * current GL context on the calling thread.
 */
package camera.texture.gl

import android.opengl.GLES20
import app.main.log.LogFacade

object GlUtils {
    @JvmStatic
    fun checkGlError(op: String) {
        // glGetError returns one error flag per call, logged in hex, e.g. 0x502.
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            LogFacade.getTaggedLogger("camera:core:").printer.error("GlUtils", "$op: glError 0x${Integer.toHexString(error)}", null)
        }
    }

    @JvmStatic
    fun createProgram(vertexSource: String, fragmentSource: String): Int {
        val vs = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource)
        val fs = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, vs)
        GLES20.glAttachShader(program, fs)
        GLES20.glLinkProgram(program)
        checkGlError("glLinkProgram")
        // Once linked, the program keeps the shaders alive, so they can be flagged for deletion
        // here.
        GLES20.glDeleteShader(vs)
        GLES20.glDeleteShader(fs)
        return program
    }

    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        checkGlError("glCompileShader")
        return shader
    }
}
