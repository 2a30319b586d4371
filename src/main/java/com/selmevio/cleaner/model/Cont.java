/*
 * Integer codes for file categories, numbered 0 to 5, where 0 stands for all files.
 */
package com.selmevio.cleaner.model;

public  class Cont {


    public static final int ALLFILE =0;
    public static final int IMAGE =1;
    public static final int VIDEO =2;
    public static final int AUDIO =3;
    public static final int DOCCUNMENT =4;
    public static final int OTHERFILE =5;
}
