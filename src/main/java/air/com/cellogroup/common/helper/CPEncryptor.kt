/*
 * Encrypts byte arrays to Base64 text and decrypts Base64 text back to strings with AES in CBC
 * mode. The constructor hashes the password into the key, builds one cipher and wraps the given
 * IV. Encrypt and decrypt share that cipher and re-initialize it for their own mode on every call.
 * Failures are logged and yield null rather than throwing, except exceptions outside the four
 * caught types in encrypt, which propagate.
 */
package air.com.cellogroup.common.helper

import android.util.Base64
import android.util.Log

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CPEncryptor(keyPassword: String,
                  iVector: ByteArray) {

    /**
     * These stay null when setup in init fails, which makes both encrypt and decrypt return null.
     */
    private var secretKey: SecretKey? = null
    private var cipher: Cipher? = null
    private var iVectorParamSpec: IvParameterSpec? = null

    init {
        try {
            val digester = MessageDigest.getInstance(DIGEST)
            // An MD5 digest is always 16 bytes, so a password of any length yields a 128-bit AES
            // key.
            val key = digester.digest(keyPassword.toByteArray())

            secretKey = SecretKeySpec(key, ALGORITHM)

            //create the cipher with the chosen transformation
            cipher = Cipher.getInstance(TRANSFORMATION)

            // CBC needs a 16-byte IV; another length is only rejected when encrypt or decrypt
            // initializes the cipher, and then ends in null.
            iVectorParamSpec = IvParameterSpec(iVector)
        } catch (ex: NoSuchAlgorithmException) {
            Log.e(TAG, "No such algorithm $ALGORITHM", ex)
        } catch (ex: NoSuchPaddingException) {
            Log.e(TAG, "No such padding PKCS7", ex)
        } catch (ex: Exception) {
            Log.e(TAG, "General exception", ex)
        }

    }



    fun encrypt(text: ByteArray): String? {
        try {
            // init returns Unit, so the elvis branch only fires when cipher is null;
            // re-initializing here also resets state left by a previous call in the other mode.
            cipher?.init(Cipher.ENCRYPT_MODE, secretKey, iVectorParamSpec) ?: return null

            // Despite its name this holds the padded ciphertext, so 5 input bytes become one
            // 16-byte block.
            val plainTextBytes = cipher!!.doFinal(text)
            // DEFAULT flags insert line breaks every 76 characters and a trailing newline, a form
            // decrypt accepts.
            return Base64.encodeToString(plainTextBytes, Base64.DEFAULT)
        } catch (e: InvalidKeyException) {
            Log.e(TAG, "Invalid key (invalid encoding, wrong length, uninitialized, etc).", e)
        } catch (e: InvalidAlgorithmParameterException) {
            Log.e(TAG, "Invalid or inappropriate algorithm parameters for $ALGORITHM", e)
        } catch (e: IllegalBlockSizeException) {
            Log.e(TAG, "The length of data provided to a block cipher is incorrect", e)
        } catch (e: BadPaddingException) {
            Log.e(TAG, "The input data but the data is not padded properly.", e)
        }

        return null

    }

    fun decrypt(text: String): String? {
        try {
            cipher?.init(Cipher.DECRYPT_MODE, secretKey, iVectorParamSpec) ?: return null

            // Reverses encrypt: Base64 text to bytes, then decrypt and unpad, then build a String
            // with the platform default charset; malformed Base64 throws IllegalArgumentException,
            // which the general catch turns into null.
            return String(cipher!!.doFinal(Base64.decode(text.toByteArray(), Base64.DEFAULT)))
        } catch (e: InvalidKeyException) {
            Log.e(TAG, "Invalid key  (invalid encoding, wrong length, uninitialized, etc).", e)
        } catch (e: InvalidAlgorithmParameterException) {
            Log.e(TAG, "Invalid or inappropriate algorithm parameters for $ALGORITHM", e)
        } catch (e: IllegalBlockSizeException) {
            Log.e(TAG, "The length of data provided to a block cipher is incorrect", e)
        } catch (e: BadPaddingException) {
            Log.e(TAG, "The input data but the data is not padded properly.", e)
        } catch (ex: Exception) {
            Log.e(TAG, "General exception", ex)
        }

        return null
    }


    companion object {
        private val TAG = "CPDecryptor"
        private val DIGEST = "MD5"
        private val ALGORITHM = "AES"
        private val TRANSFORMATION = "AES/CBC/PKCS7Padding"
    }
}
