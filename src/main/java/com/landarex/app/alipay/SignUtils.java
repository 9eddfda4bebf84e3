package com.landarex.app.alipay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {
	/**
	 * rsa sign
	 * @param content text to sign
	 * @param privateKey Base64-encoded PKCS8 private key
	 * @return Base64-encoded signature, or null on failure
	 */

	public static String sign(String content, String privateKey) {
		  try 
		  {
			  
			 // A malformed key makes decode return null, and the key spec then throws. The catch
			 // below returns null, as for any failure.
			 PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKey)); 
			  KeyFactory keyf = KeyFactory.getInstance("RSA"); 
			  PrivateKey priKey = keyf.generatePrivate(priPKCS8); 
		  
		 
			Signature signature = Signature.getInstance("SHA1WithRSA");
		  
		 
		 signature.initSign(priKey); 
		 // The verifier must hash the same UTF-8 bytes with SHA-1.
		 signature.update( content.getBytes("UTF-8") );
		 
		 
		byte[] signed = signature.sign(); 
		
		
		return Base64.encode(signed); 
		
	  } catch (Exception e) { e.printStackTrace(); } 
	  
		 return null;
	}
}
