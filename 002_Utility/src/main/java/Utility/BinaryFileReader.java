/*
 * Loads a whole file into a byte array up front, then decodes it in order. Each next* call reads
 * from one shared cursor and moves it forward, so values must be read in the order they sit in the
 * file. Multi-byte numbers are built from nextByte in little-endian order, and strings take one
 * byte per character.
 */
package Utility;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BinaryFileReader {
	
	private int index = 0;
	private byte[] data;
	
	public BinaryFileReader( String _filename )
	{		
		File _file = new File( _filename );
		
		System.out.println( "Reading in binary file named : " + _file );
		System.out.println("File size: " + _file.length());

		// The buffer is sized from the file length, and the loop below keeps reading until exactly
		// that many bytes are filled.
		byte[] result = new byte[(int)_file.length()];
		try {
		    InputStream input = null;
		    try {
		        int totalBytesRead = 0;
		        input = new BufferedInputStream(new FileInputStream(_file));
		        while(totalBytesRead < result.length){
		            int bytesRemaining = result.length - totalBytesRead;
		            //input.read() returns -1, 0, or more :
		            int bytesRead = input.read(result, totalBytesRead, bytesRemaining); 
		            // Only a positive count moves the offset forward, so a read that returns zero
		            // is simply tried again.
		            if (bytesRead > 0){
		                totalBytesRead = totalBytesRead + bytesRead;
		            }
		        }
		        System.out.println("Num bytes read: " + totalBytesRead);
		    }
		    finally {
		        System.out.println("Closing input stream.");
		        if (input != null)
		            input.close();
		    }
		}
		catch (FileNotFoundException ex) {
		    System.out.println("File not found.");
		    throw new UncheckedIOException(ex);
		}
		catch (IOException ex) {
		    System.out.println(ex);
		    throw new UncheckedIOException(ex);
		}

		// A missing file or a read error throws, so no reader is built over data never read.
		data = result;
	}
	// get from file	
	public byte nextByte() {
		// Post-increment returns the byte at the cursor and then moves the cursor; reading past
		// the end throws ArrayIndexOutOfBoundsException.
		return data[ index++ ];
	}
    
	public int nextUnsignedByte()
	{
		// Masking maps signed bytes to 0..255, e.g. byte -1 (0xFF) becomes 255.
		return nextByte() & 0xFF;
	}

	public int nextInt()
	{			
		byte[] byteArr = new byte[ 4 ];
		
		for( int i = 0; i < 4; ++i ) {
			byteArr[ i ] = nextByte();
		}
		
		ByteBuffer bb = ByteBuffer.wrap(byteArr);
		// With little-endian order, bytes 01 00 00 00 decode to 1, not 16777216.
		bb.order( ByteOrder.LITTLE_ENDIAN );		
		return bb.getInt();				
	}
    
	public short nextShort()
	{			
		byte[] byteArr = new byte[ 2 ];
		
		for( int i = 0; i < 2; ++i ) {
			byteArr[ i ] = nextByte();
		}
		
		ByteBuffer bb = ByteBuffer.wrap(byteArr);
		bb.order( ByteOrder.LITTLE_ENDIAN );		
		return bb.getShort();				
	}
	
	public float nextFloat( )
	{
		// Reuses the int's bit pattern as an IEEE 754 float instead of converting its numeric
		// value.
		return Float.intBitsToFloat( nextInt() );
	}
	
	public float[] nextFloatVec()
	{
		float[] vec = new float[ 3 ];
		vec[ 0 ] = nextFloat();
		vec[ 1 ] = nextFloat();
		vec[ 2 ] = nextFloat();
		return vec;
	}
	
	public int[] nextIntVec()
	{
		int[] vec = new int[ 3 ];
		vec[ 0 ] = nextInt();
		vec[ 1 ] = nextInt();
		vec[ 2 ] = nextInt();
		return vec;
	}
	
	public int[] nextUnsignedByteVec()
	{
		int[] vec = new int[ 3 ];
		vec[ 0 ] = nextUnsignedByte();
		vec[ 1 ] = nextUnsignedByte();
		vec[ 2 ] = nextUnsignedByte();
		return vec;
	}
		
	// returns consecutive characters as a string until a null is hit, and consumes that null
	public String nextString( )
	{
		String str = "";
		
		for( char ch = (char)nextByte(); ch != '\0'; ch = (char)nextByte() ) {
			str += ch;
		}		
		
		return str;
	}
	
	// consumes num bytes and returns the characters before the first null
	public String nextString( int num )
	{
		boolean hitNull = false;
		String str = "";
		
		// Always consumes num bytes. For example, bytes 'a','b',0,'c' with num 4 return "ab" and
		// still advance the cursor by 4.
		for( int i = 0; i < num; ++i ) {
			char ch = (char)nextByte();
			
			if (ch == '\0')
			{
				hitNull = true;
			}
			
			if( !hitNull )
				str += ch;
		}		
		
		return str;
	}
	
	
	public int getIndex() {
		return index;
	}
	
	public int getLength() {
		return data.length;
	}
	
	public void printData()
	{
		printData( 0, data.length );
	}
	
	public void printData( int start )
	{
		printData( start, data.length );
	}
	
	public void printData( int start, int end )
	{
		System.out.println( "\n---------------------------------------" );
		for( int i = start; i < end; ++i ) {
			
			System.out.print( "["+(char)data[ i ]+"]" );
			
			// Starts a new line after every 16th byte (indexes 15, 31, ...); other bytes are
			// followed by a comma and a tab.
			if( i % 16 == 15 )
				System.out.println( "" );
			else if ( i != data.length )
				System.out.print( ",\t" );
		}
		System.out.println( "\n---------------------------------------" );
	}	
}
