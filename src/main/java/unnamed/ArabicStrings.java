/*
 * Arabic implementation of LocalizedStrings in which every method returns fixed text;
 * convertedMessage and restoredMessage are the only ones that insert their argument into a
 * sentence. The methods share no state, and each call builds or returns its string independently,
 * so they can be called in any order.
 */
package unnamed;

public final class ArabicStrings extends LocalizedStrings {

	/**
	 * Returns the same word as yesLabel ("yes"), so both must change together for the two texts to
	 * stay matching.
	 */
	public final String yesCommand() {
		return "نعم";
	}

	public final String noLabel() {
		return "لا";
	}

	public final String confirmationTitle() {
		return "تأكيد";
	}

	public final String errorTitle() {
		return "خطأ";
	}

	public final String exitConfirmation() {
		return "هل تريد الخروج فعلا؟";
	}

	/**
	 * Tells the user the program cannot open without accepting the previous message and asks them
	 * to restart it.
	 */
	public final String mustAcceptMessage() {
		return "عفوا يجب الموافقة على الرسالة السابقة لفتح البرنامج. يرجى اعادة تشغيل البرنامج.";
	}

	public final String sendSuccess() {
		return "لقد تم إرسال الرسالة";
	}

	public final String sendFailure() {
		return "لم يتم إرسال الرسالة";
	}

	public final String enterNumberFirst() {
		return "من فضلك إدخل رقم الهاتف أولا";
	}

	public final String enterPhoneNumberPrompt() {
		return "  إدخل رقم الهاتف";
	}

	public final String aboutTitle() {
		return "معلومات عن البرنامج";
	}

	public final String loadingContacts() {
		return "تحميل قائمة الاسماء";
	}

	/**
	 * Returns the same text as newFormatTitle. Changing one alone makes the command and its
	 * label read differently.
	 */
	public final String newFormatProgress() {
		return "تعديل  قائمة الاسماء الى نظام الترقيم الجديد";
	}

	/**
	 * The argument goes between the words for "has been modified" and "number successfully", so
	 * passing "5" gives a sentence reading "5 numbers have been modified successfully".
	 */
	public final String convertedMessage(String networkName) {
		return "لقد تم تعديل " + networkName + " رقم بنجاح";
	}

	/**
	 * Same rule as convertedMessage. Here the argument starts the sentence, and the result ends
	 * with a trailing space.
	 */
	public final String restoredMessage(String networkName) {
		return networkName + " رقم قد تم رجوعة بنجاح ";
	}

	public final String copyright() {
		return "برنامج سما تل لتعديل الأرقام 1.01\n جميع الحقوق محفوظة لنجمة للبرمجيات 2011";
	}

	/**
	 * Separate sentences for each option are joined with blank lines ("\n\n"). The middle block
	 * lists old-to-new prefix rewrites, for example 014 XXX XXXX becomes 011 4 XXX XXXX, meaning
	 * the old prefix is replaced and its last digit is kept after the new one. The option names
	 * here must match the ones quoted in introText.
	 */
	public final String helpText() {
		return "تعديل الارقام:" +
				"تعديل قائمة الأسماء الخاصة بك" +
				"\n\nاستعادة الأرقام: تحويل قائمة الأسماء الى الشكل القديم" +
				"\n\nاختيار كل الأرقام: اختيار كل الأسماء للتحديث او للرجوع الى الشكل القديم" +
				"\n\nتغيير اللغة: تغيير اللغة من العربية الى الأنجليزيه و العكس." +
				"\n\n\nنظام الترقيم الجديد،" +
				"\nارقام سما تل:" +
				"\n011 XXX XXXX >> 011 1 XXX XXXX" +
				"\n014 XXX XXXX >> 011 4 XXX XXXX" +
				"\n0152 XXX XXXX >> 011 2 XXX XXXX" +
				"\n" +
				"\n\nارقام أخرى:" +
				"\n012 XXX XXXX >> 012 2 XXX XXXX" +
				"\n017 XXX XXXX >> 012 7 XXX XXXX" +
				"\n018 XXX XXXX >> 012 8 XXX XXXX" +
				"\n0150 XXX XXXX >> 012 0 XXX XXXX" +
				"\n010 XXX XXXX  >> 010 0 XXX XXXX" +
				"\n016 XXX XXXX >> 010 6 XXX XXXX" +
				"\n019 XXX XXXX >> 010 9 XXX XXXX" +
				"\n0151 XXX XXXX >> 010 1 XXX XXXX" +
				"\n" +
				"\n" +
				"\n" +
				"\nماذا أفعل أذا كنت بحاجه للعودة الى أصل قائمة الاسماء فى الشكل الترقيمى القديم؟ " +
				"\nخاصية استعادة الأرقام تسمح لك أستعادة قائمة الاسماء على الشكل الترقيمي القديم" +
				"\n" +
				"\n" +
				"\nلمزيد من المعلومات الخاصه بالتعديلات فى الشكل الترقيمي و الاسئلة وأجوبتها، يرجى زيارة موقعنا على الانترنت: http://samatel.example/portal/services/numbering_plan.htm" +
				"\n";
	}

	/**
	 * The quoted option name is written with escaped double quotes and must match the restore
	 * option named in helpText.
	 */
	public final String introText() {
		return "هذا البرنامج سوف يساعدك على تعديل أرقام الهاتف لتطابق هيئة الأرقام الجديدة.  " +
				"يرجى نسخ كل البيانات المسجلة على الهاتف احتياطيا ، سما تل غير مسؤولة في حالة فقدان البيانات. " +
				"في حالة وقوع خطأ، يمكن الضغط على خيار \"استعادة الأرقام\" لتعديل أرقام الهاتف الخاصة بك إلى هيئتها القديمة.";
	}

	/**
	 * Returns the same text as oldFormatTitle. The two must be edited together to stay matching.
	 */
	public final String oldFormatProgress() {
		return "تعديل الاسماء الى نظام الترقيم القديم";
	}

	public final String newFormatTitle() {
		return "تعديل  قائمة الاسماء الى نظام الترقيم الجديد";
	}

	public final String oldFormatTitle() {
		return "تعديل الاسماء الى نظام الترقيم القديم";
	}

	public final String helpTitle() {
		return "المساعدة";
	}

	/**
	 * Reports that there is nothing to convert, while allUpdated reports that every contact is
	 * already in the new format.
	 */
	public final String noNumbersToConvert() {
		return "لا يوجد أرقام للتحويل.";
	}

	public final String allUpdated() {
		return "تم تعديل كل الاسماء بالفعل";
	}

	public final String yesLabel() {
		return "نعم";
	}

	public final String acceptLabel() {
		return "قبول";
	}

	public final String okLabel() {
		return "موافق";
	}

	public final String noContactsSelected() {
		return "لم يتم تحديد اى من قائمة الاسماء";
	}

	/**
	 * Differs from noContactsSelected: this one reports that no numbers exist, not that none were
	 * chosen.
	 */
	public final String noContactsAvailable() {
		return "لا يوجد أرقام.";
	}

	/**
	 * Says the phone's contact list holds duplicate names and tells the user to allow duplicate
	 * names in the phone's contact settings.
	 */
	public final String duplicateWarning() {
		return "يوجد اسماء مكرره في قائمه الهاتف الخاص بك, " +
				" الرجاء ضبط هذه الخاصيه من الهاتف من خلال الخطوات التاليه: " +
				" اختيار قائمه الهاتف " +
				"ثم خيارات ثم خيارات عامه ثم اتاحه تكرار الاسماء ثم حفظ";
	}
}
