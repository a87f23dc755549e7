package com.pelvavik;

/**
 * Builds one key string from seven fixed parts.
 */
public class PublicKey 
{
	/**
	 * The parts are appended first to seventh, so the call order below defines the key; swapping
	 * any two calls yields a different string.
	 */
	public String createKey()
	{
		String strPublicKey = "";
		
		strPublicKey += firstKeyPart();
		strPublicKey += secondKeyPart();
		strPublicKey += thirdKeyPart();
		strPublicKey += fourthKeyPart();
		strPublicKey += fifthKeyPart();
		strPublicKey += sixthKeyPart();
		strPublicKey += seventhKeyPart();

		return strPublicKey;
	}
	// Public Method End
	
	
	private String firstKeyPart()
	{
		return ("YOUR_PUBLIC_KEY_PART_1");
	}
	// Private Method End
	
	
	private String secondKeyPart()
	{
		return ("YOUR_PUBLIC_KEY_PART_2");
	}
	// Private Method End
	
	
	private String thirdKeyPart()
	{
		return ("YOUR_PUBLIC_KEY_PART_3");
	}
	// Private Method End
	
	
	private String fourthKeyPart()
	{
		return ("YOUR_PUBLIC_KEY_PART_4");
	}
	// Private Method End
	
	
	private String fifthKeyPart()
	{
		return ("YOUR_PUBLIC_KEY_PART_5");
	}
	// Private Method End
	
	
	private String sixthKeyPart()
	{
		return ("YOUR_PUBLIC_KEY_PART_6");
	}
	// Private Method End
	
	
	private String seventhKeyPart()
	{
		return ("YOUR_PUBLIC_KEY_PART_7");
	}
	// Private Method End
}
