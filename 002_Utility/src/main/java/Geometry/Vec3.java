package Geometry;

import java.awt.Color;
import java.io.Serializable;

/**
 * Vec3.java
 *
 * Class to handle and manipulate 3-component vectors.
 */
public class Vec3 implements Serializable {

    // Public members
    public float x;
	public float y;
	public float z;

    /**
     * Degrees-to-radians factor; the orientation methods below multiply each angle by it before
     * calling the trig functions.
     */
    private static final double PI_OVER_180 = 0.017453292f;

    //...............................................
	//	Creators.
	//...............................................	
	
	public Vec3() {
		x = 0;
		y = 0;
		z = 0;
	}
	
	public Vec3( float _x, float _y, float _z ) {
		x = _x;
		y = _y;
		z = _z;
	}
	
	public Vec3( float[] values )
	{
		if( values.length != 3 )
			throw new IllegalArgumentException( "Arrays passed into the Vec3 constructor must have 3 elements!" );
		
		x = values[ 0 ];
		y = values[ 1 ];
		z = values[ 2 ];
	}
		
	public Vec3( int[] values )
	{
		if( values.length != 3 )
			throw new IllegalArgumentException( "Arrays passed into the Vec3 constructor must have 3 elements!" );
		
		x = values[ 0 ];
		y = values[ 1 ];
		z = values[ 2 ];
	}
	
	public Vec3( Vec3 src )
	{
		if( src == null )
			throw new IllegalArgumentException( "Tried to create a new vector from a null source." );	
			
		x = src.x;
		y = src.y;
		z = src.z;
	}
	
	public static Vec3 createFrom( String str )
	{
		// Splits on single spaces, so "1  2 3" yields four tokens and throws below.
		String[] strArray = str.split(" ");
		
		//First check for blanks
		if(str != null)
		{
			// Runs before the length check, so an all-space string returns null instead of
			// throwing.
			str = str.replace(" ", "");
			if(str.equals(""))
			{
				return null;
			}
		}
		//Now check that the length is valid
		if(strArray.length!=3)
		{
			throw new RuntimeException("Vector string must be 3 numbers seperated by spaces or blank.");
		}
		
		//Do it!
		try
		{
			return new Vec3( Float.parseFloat(strArray[0]), Float.parseFloat(strArray[1]), Float.parseFloat(strArray[2]));
		}catch( Exception e )
		{
			throw new RuntimeException( "Error reading vector value.");
		}
	}
	
	public static Vec3 createFrom( Vec3 vec )
	{
		if( vec == null )
			return null;
		
		return new Vec3( vec );
	}
	
	/**
	 * Components become 0..255; toColor truncates them back, and Color rejects values outside that
	 * range.
	 */
	public Vec3( Color _colour )
	{
		x = _colour.getRed();
		y = _colour.getGreen();
		z = _colour.getBlue();
	}
	public Color toColor()
	{
		return new Color( (int)x, (int)y, (int)z );
	}
	
    //...............................................
	//	Operations.
	//...............................................	
	
	public boolean equals( Vec3 other )
	{
        // This overloads rather than overrides Object.equals, and it compares components exactly
        // with no tolerance.
        if( other == null )
            return false;
            
		return ( other.x == x && other.y == y && other.z == z );
	}
    
    /**
     * Returns component of given index i.e. ( 0 = x, 1 = y, 2 = z ).
     */
	public float getComponent( int i )
	{
		// An index outside 0..2 reads as 0 here and is ignored by setComponent.
		if( i == 0 )
			return x;
		else if ( i == 1 )
			return y;
		else if ( i == 2 )
			return z;
		else
			return 0;
	}
    
    /**
     * Sets component of given index i to given value i.e. ( 0 = x, 1 = y, 2 = z ).
     */
	public void setComponent( int i, float val )
	{
		if( i == 0 )
			x = val;
		else if ( i == 1 )
			y = val;
		else if ( i == 2 )
			z = val;
	}
    
    /**
     * Returns the length of this vector.
     */
	public float length()
	{
		return (float) Math.sqrt( x * x + y * y + z * z );
	} 
    
    /** 
     * Normalizes this vector and returns the result as a new vector. Does not modify
     * the current vector.  If this vector has length zero, returns a new vector with
     * zero elements.
     */
    public Vec3 normalize()
    {
        float _x = x;
        float _y = y;
        float _z = z;
        float len = length();
        
        // Returns a zero vector rather than dividing by zero.
        if( len == 0 )
            return new Vec3( );
        else {
            _x /= len;
            _y /= len;
            _z /= len;
        }
        
        return new Vec3( _x, _y, _z );
    } 
	
    /** 
     * Multiplies vector by scalar value.  Does not alter current vector.  Returns resulting
     * vector as a new vector.
     */
	public Vec3 scale( float _scalar )
	{
		// Works on a copy so this vector is never changed.
		Vec3 tempVec = new Vec3( this );
        
		tempVec.x *= _scalar;
		tempVec.y *= _scalar;
		tempVec.z *= _scalar;
        
        return tempVec;
	}
	
    /** 
     * Multiplies vector by scalar value.  Does not alter current vector.  Returns resulting
     * vector as a new vector.
     */    
	public Vec3 scale( double _scalar )
	{
		Vec3 tempVec = new Vec3( this );
        
		// Multiplies in double and rounds to float once per component.
		tempVec.x = (float) ( tempVec.x * _scalar );
		tempVec.y = (float) ( tempVec.y * _scalar );
		tempVec.z = (float) ( tempVec.z * _scalar );
        
        return tempVec;
	}
    
	/**
     * Returns vector multiplied by scalar.  Does not alter current vector.  Returns the result
     * as a new vector.
     */
    public Vec3 scale( Vec3 _scalar )
	{
		Vec3 tempVec = new Vec3( this );
        
		tempVec.x *= _scalar.x;
		tempVec.y *= _scalar.y;
		tempVec.z *= _scalar.z;
        
        return tempVec;
	}    
    
    /**
     * Adds vector to current vector.  Does not alter current vector.  Returns result
     * as a new vector.
     */
	public Vec3 add( Vec3 _vec )
	{
		Vec3 tempVec = new Vec3( this );        
        
		tempVec.x += _vec.x;
		tempVec.y += _vec.y;
		tempVec.z += _vec.z;
		
		return tempVec;
	}	
    
    /**
     * Subtracts vector to current vector. Does not alter current vector.  Returns result
     * as a new vector.
     */
	public Vec3 subtract( Vec3 _vec )
	{
		Vec3 tempVec = new Vec3( this );
		
		tempVec.x -= _vec.x;
		tempVec.y -= _vec.y;
		tempVec.z -= _vec.z;
		
		return tempVec;
		
	}
	
    /**
     * Returns the dot product of two vectors.
     */
	public float dot( Vec3 vec ) {
		return x * vec.x + y * vec.y + z * vec.z;
	}

    /**
     * Returns the cross product of two vectors.
     */
	public Vec3 cross( Vec3 vec ) {
		return new Vec3( y * vec.z - z * vec.y,
						 z * vec.x - x * vec.z,
						 x * vec.y - y * vec.x );
	}
    
    /**
     * Returns the vector pointing forward from this vector (i.e. given that this vector is 
     * a viewer orientation vector).
     */
    public Vec3 getVForward()
    {
        // x is read as pitch and y as yaw, both in degrees; z is ignored. For example, x=0, y=90
        // gives roughly (0, -1, 0), and x=90 gives z=-1.
        return new Vec3( (float)(Math.cos(x * PI_OVER_180 ) * Math.cos(y * PI_OVER_180 ) ),
                        (float)(Math.cos(x * PI_OVER_180 ) * -Math.sin(y * PI_OVER_180 ) ), 
                        (float)-Math.sin(x * PI_OVER_180 ) );
    }
	
    /**
     * Returns the vector pointing right from this vector (i.e. given that this vector is
     * a viewer orientation vector).
     */    
	public Vec3 getVRight()
	{
		// Unlike forward, this also uses z, read as roll in degrees.
		return new Vec3( (float)((-Math.sin((z * PI_OVER_180 )) * Math.sin((x * PI_OVER_180 )) * Math.cos((y * PI_OVER_180 )) + 
								 -Math.cos((z * PI_OVER_180 )) * Math.sin((y * PI_OVER_180 )))),
						 (float)((Math.sin((z * PI_OVER_180 )) * Math.sin((x * PI_OVER_180 )) * Math.sin((y * PI_OVER_180 )) + 
								 -Math.cos((z * PI_OVER_180 )) * Math.cos((y * PI_OVER_180 )))),
						 (float)(-Math.sin((z * PI_OVER_180 )) * Math.cos((x * PI_OVER_180 ))) );
	}
	
    /**
     * Returns the vector pointing upwards from this vector (i.e. given that this vector is
     * a viewer orientation vector).
     */
	public Vec3 getVUp()
	{
		// Forward crossed with right; swapping the operands would flip the up vector.
		return ( getVForward().cross( getVRight() ) );
	}

    /**
     * Interprets vector as a direction, and returns a vector containing the equivalent
     * pitch and yaw angles (between 0 and 360 degrees) with zero roll.
     */
    public Vec3 toAngles()
    {
        float pitch = 0;
        float yaw = 0;
        
        // A vertical vector has no heading, so yaw is fixed at 0. A zero vector also lands here
        // and gets pitch 270.
        if ((y == 0) && (x == 0))
        {
            yaw = 0;
            if (z > 0) 
                pitch = 90;
            else 
                pitch = 270;
        }
        else 
        {
            // atan2 returns -180..180; adding 360 to negatives keeps yaw in [0, 360). For example,
            // (0, -1, 0) gives -90, stored as 270.
            yaw = (float)(Math.atan2(y, x) * 180 / Math.PI);
            
            if( yaw < 0 )
                yaw += 360F;
            
            float forward = (float)Math.sqrt((x * x) + (y * y));
            // Pitch comes from z against the horizontal length, so (1, 0, 1) gives 45.
            pitch = (float)(Math.atan2(z, forward) * 180 / Math.PI);
         
            if (pitch < 0) 
                pitch += 360;
        }

        // The order (pitch, yaw, 0) matches getVForward reading x as pitch and y as yaw.
        return new Vec3( pitch, yaw, 0 );
    }

    /**
     * Returns string representation of this Vec3.
     */
	public String toString() {
		return String.format( "'%.3f %.3f %.3f'", x , y , z );
	}
    
    /**
     * Returns a string representation of the vector with little precision (no decimals).
     */
    public String toStringPrecise() {
		// No decimals, so 1.6 prints as '2'.
		return String.format( "'%.0f %.0f %.0f'", x , y , z );
	}
    
}
