/*
 * Holds one sight list entry; Grade, Price and SeneryID show as numbers in the sample values but
 * are kept as strings here.
 */
package com.landarex.app.type;

public class Viewpoint{	
		public String Grade ;//":10,	
		public String Address;//":"北京昌平北七家长回路北延87号北京昌平奥特莱斯,奥特莱斯",	
		public String MainPicture;//":"/images/Sight/D0b22a67f100.jpg",	
		public String Price ;//":56,	
		public String SeneryName;//":"中国航空博物馆",	
		public String SeneryID	;//":65
}
