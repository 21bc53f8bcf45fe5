/*
 * The camera pass: GpuFilter's vertex shader with a fragment shader that samples an external OES
 * texture through samplerExternalOES.
 */
package camera.texture.filter.gpu.base

import android.content.Context
import android.opengl.GLES11Ext

/** First pass: samples the camera's external (OES) texture with the camera's transform. */
class CameraFilter(context: Context) : GpuFilter(context, VERTEX_SHADER, OES_FRAGMENT_SHADER) {
    /**
     * draw binds the input to this target, so the camera's texture is bound as an external
     * texture.
     */
    override val textureTarget: Int = GLES11Ext.GL_TEXTURE_EXTERNAL_OES

    private companion object {
        const val OES_FRAGMENT_SHADER = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            varying vec2 vTexCoord;
            uniform samplerExternalOES sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTexCoord);
            }"""
    }
}
