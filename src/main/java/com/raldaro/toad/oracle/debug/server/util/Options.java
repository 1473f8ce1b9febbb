/*
 * Reads flag-value pairs from a stored argument array: getValue returns the word after the first
 * matching flag, and getIntegerValue parses that word, giving null when it is missing or not
 * numeric.
 */
package com.raldaro.toad.oracle.debug.server.util;

public class Options {
	
	private String[] args;
	public Options(String[] args){
		this.args = args;
	}
	
	public String getValue(String key){
		for(int i=0; i<args.length;i++){
			if(args[i].equals(key)){
				try{
					return args[i+1];
				}catch(ArrayIndexOutOfBoundsException exc){
					return null;
				}
			}
		}
		return null;
	}
	
	public Integer getIntegerValue(String key){
		try{
			// Integer.parseInt(null) also throws NumberFormatException, so a missing key or a key
			// given last both end in the catch and return null.
			return Integer.parseInt(getValue(key));
		}catch(NumberFormatException exc){
			return null;
		}
	}

}
