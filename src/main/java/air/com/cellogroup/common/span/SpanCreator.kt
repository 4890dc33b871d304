/*
 * Styles parts of one fixed string by creating span handles over a single shared
 * SpannableStringBuilder. section finds a substring and returns a handle for its range, or null
 * when the substring is absent. Each handle call adds another span, so styles stack on the same
 * characters. apply then hands the builder to a TextView.
 */
package air.com.cellogroup.common.span

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

class SpanCreator(private val fullText : String) {
	
	internal val builder = SpannableStringBuilder(fullText)
	
	fun section(text : String): SpanSection? {
		// Only the first occurrence is found; for example, section("a") on "banana" covers indices
		// 1 until 2.
		val start = fullText.indexOf(text)
		return if (start != -1) {
			// end is exclusive, matching setSpan's range convention.
			val end = start + text.length
			SpanSection(start, end, builder)
		} else {
			null
		}
	}
	
	fun apply(textView : TextView) {
		textView.text = builder
	}
	
	class SpanSection(private val start : Int, private val end : Int, private val builder: SpannableStringBuilder) {
		
		fun font(font: Typeface?) {
			// Every style uses EXCLUSIVE_INCLUSIVE, so text inserted right after end is covered
			// and text inserted at start is not.
			builder.setSpan(FontSpan("", font), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
		}
		
		fun underline() {
			builder.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
		}
		
		fun color(color: Int) {
			builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
		}
		
		fun relativeSize(proportion : Float) {
			builder.setSpan(RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
		}
	}
}
