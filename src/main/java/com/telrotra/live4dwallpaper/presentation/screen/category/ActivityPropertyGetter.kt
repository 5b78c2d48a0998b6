package com.telrotra.live4dwallpaper.presentation.screen.category

import kotlin.jvm.internal.Lambda

/**
 * Mengembalikan salah satu nilai dari [activity] sesuai [caseIndex].
 */
class ActivityPropertyGetter(
	val activity: CategoryActivity,
	val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
	/**
	 * Any caseIndex other than 0 or 1 falls through to ʾ.
	 */
	override fun invoke(): Any? = when (caseIndex) {
		0 -> activity.ʽ()
		1 -> activity.ʿ()
		else -> activity.ʾ()
	}
}
