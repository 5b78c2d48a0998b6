/*
 * Rebuilds parcelled objects of many unrelated types through one Parcelable.Creator, with the int
 * given to the constructor choosing the type in both createFromParcel and newArray. Cases 0 to 19
 * read a tagged layout: a bound is taken first, then each header's low 16 bits pick a field until
 * the parcel position reaches that bound, and ids a case does not list go to its default branch.
 * Cases 20 to 25 and the default branch instead read plain values in a fixed order, so their read
 * order is the whole layout. The static method writes the tagged layout that case 14 reads back,
 * using the same field ids.
 */
package com.google.android.gms.ads.internal.util.client;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.u2bb;

import com.google.android.gms.ads.internal.util.u640;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.u1427;
import com.google.android.gms.common.internal.u1d35;
import com.google.android.gms.common.internal.u1d35u1d35;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements the raw Parcelable.Creator, so results come back typed as Object and callers must
 * cast them to the class the selector picks. An instance holds nothing but its selector, so each
 * type needs its own instance, and the two switch statements must keep the same number-to-type
 * mapping.
 */
public final class u5d9 implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int ʻ;

    /**
     * The selector is stored without a range check; any value outside 0 to 25, negative values
     * included, lands on the default branch of both switches and so produces the timepicker type.
     */
    public u5d9(int i) {
        ʻ = i;
    }

    /**
     * Writes every field of a u2c8 into the parcel under ids 1 to 15, which are the ids that case
     * 14 of createFromParcel reads. Changing an id here without changing that case makes the
     * reader put the value into the wrong constructor argument or skip it.
     */
    public static void ʻ(com.google.android.gms.common.internal.u2c8 value, Parcel parcel, int flags) {
        // The value returned here is passed back to the closing call on the last line, so every
        // field write has to sit between those two calls and the pair must not be split.
        int start = com.android.billingclient.ktx.u2bb.ᵔᵔ(parcel, 20293);
        int field1Value = value.ʻʻ;
        // Each int field is written as a header call for its id followed by a four-byte writeInt,
        // and the reader takes ids 1, 2 and 3 back as ints 1, 2 and 3 in the same order.
        com.android.billingclient.ktx.u2bb.ᵎᵎ(parcel, 1, 4);
        parcel.writeInt(field1Value);
        int field2Value = value.ʽʽ;
        com.android.billingclient.ktx.u2bb.ᵎᵎ(parcel, 2, 4);
        parcel.writeInt(field2Value);
        int field3Value = value.ʼʼ;
        com.android.billingclient.ktx.u2bb.ᵎᵎ(parcel, 3, 4);
        parcel.writeInt(field3Value);
        // Ids 4 and 15 go through the same helper, and the reader takes both back as Strings.
        com.android.billingclient.ktx.u2bb.ˋˋ(parcel, 4, value.ʿʿ);
        com.android.billingclient.ktx.u2bb.ˉˉ(parcel, 5, value.ʾʾ);
        // Id 6 and ids 10 and 11 share one helper and pass the caller's flags on; the reader takes
        // id 6 back as a Scope array and ids 10 and 11 as u2bd arrays.
        com.android.billingclient.ktx.u2bb.ˎˎ(parcel, 6, value.ــ, flags);
        com.android.billingclient.ktx.u2bb.ــ(parcel, 7, value.ˆˆ);
        com.android.billingclient.ktx.u2bb.ˈˈ(parcel, 8, value.ˉˉ, flags);
        // Ids jump from 8 to 10 here; case 14 of the reader sends id 9 to its skip branch, so
        // nothing is written or read under that id.
        com.android.billingclient.ktx.u2bb.ˎˎ(parcel, 10, value.ˈˈ, flags);
        com.android.billingclient.ktx.u2bb.ˎˎ(parcel, 11, value.ˋˋ, flags);
        // Booleans are written as the int 1 for true and 0 for false, so value.ˊˊ set to true
        // writes 1 under id 12.
        int field12Value = value.ˊˊ ? 1 : 0;
        com.android.billingclient.ktx.u2bb.ᵎᵎ(parcel, 12, 4);
        parcel.writeInt(field12Value);
        int field13Value = value.ˏˏ;
        com.android.billingclient.ktx.u2bb.ᵎᵎ(parcel, 13, 4);
        parcel.writeInt(field13Value);
        int field14Value = value.ˎˎ ? 1 : 0;
        com.android.billingclient.ktx.u2bb.ᵎᵎ(parcel, 14, 4);
        parcel.writeInt(field14Value);
        com.android.billingclient.ktx.u2bb.ˋˋ(parcel, 15, value.ˑˑ);
        // Closes the block opened by the first call, using its saved start value.
        com.android.billingclient.ktx.u2bb.יי(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each numbered case builds exactly one type, and newArray below uses the same numbers;
        // adding a type means adding it to both switches under the same number.
        switch (ʻ) {
            case 0: {
                // The value returned here is the bound for the loop: fields are read only while
                // the parcel position stays below it.
                int end = u2bb.ˈˈ(parcel);
                int int3 = 0;
                int int4 = 0;
                boolean bool5 = false;
                boolean bool6 = false;
                String string2 = null;
                // Fields may arrive in any order and any of them may be missing; a missing field
                // keeps the default set just above, such as 0, false or null.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only the low 16 bits of the header choose the field, because the cast to
                    // char drops the upper half; a header whose low 16 bits equal 3 selects case 3
                    // whatever its upper bits hold.
                    switch ((char) header) {
                        case 2:
                            string2 = u2bb.ˎ(parcel, header);
                            break;
                        case 3:
                            int3 = u2bb.ʻʻ(parcel, header);
                            break;
                        case 4:
                            int4 = u2bb.ʻʻ(parcel, header);
                            break;
                        case 5:
                            bool5 = u2bb.ᐧᐧ(parcel, header);
                            break;
                        case 6:
                            bool6 = u2bb.ᐧᐧ(parcel, header);
                            break;
                        default:
                            // Ids this case does not list, id 1 included here, are passed to ʿʿ
                            // instead of being stored.
                            u2bb.ʿʿ(parcel, header);
                            break;
                    }
                }
                // Runs once the loop ends, with the same bound, before the object is built.
                u2bb.ᐧ(parcel, end);
                // Constructor arguments follow field ids 2 to 6 in order.
                return new com.google.android.gms.ads.internal.util.client.u2bb(string2, int3, int4, bool5, bool6);
            }
            // Reads a String under id 1 and an int under id 2; case 3 uses the same layout but
            // builds a different class.
            case 1: {
                int end = u2bb.ˈˈ(parcel);
                int int2 = 0;
                String string1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // In this if-chain the branch for id 2 comes last, after the test that sends
                    // any other id to the skip call, so only ids 1 and 2 are stored.
                    if (fieldId == 1) {
                        string1 = u2bb.ˎ(parcel, header);
                    } else if (fieldId != 2) {
                        u2bb.ʿʿ(parcel, header);
                    } else {
                        int2 = u2bb.ʻʻ(parcel, header);
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new u640(string1, int2);
            }
            // Nine fields under ids 2 to 10, passed to the constructor in id order with the String
            // from id 4 in third place.
            case 2: {
                int end = u2bb.ˈˈ(parcel);
                boolean bool2 = false;
                boolean bool3 = false;
                boolean bool5 = false;
                int int7 = 0;
                boolean bool8 = false;
                boolean bool9 = false;
                boolean bool10 = false;
                float float6 = 0.0f;
                String string4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            bool2 = u2bb.ᐧᐧ(parcel, header);
                            break;
                        case 3:
                            bool3 = u2bb.ᐧᐧ(parcel, header);
                            break;
                        case 4:
                            string4 = u2bb.ˎ(parcel, header);
                            break;
                        case 5:
                            bool5 = u2bb.ᐧᐧ(parcel, header);
                            break;
                        case 6:
                            // The float under id 6 has no reader helper of its own: the header
                            // call receives the byte count 4, matching the four-byte readFloat
                            // that follows it.
                            u2bb.ˋˋ(parcel, header, 4);
                            float6 = parcel.readFloat();
                            break;
                        case 7:
                            int7 = u2bb.ʻʻ(parcel, header);
                            break;
                        case 8:
                            bool8 = u2bb.ᐧᐧ(parcel, header);
                            break;
                        case 9:
                            bool9 = u2bb.ᐧᐧ(parcel, header);
                            break;
                        case 10:
                            bool10 = u2bb.ᐧᐧ(parcel, header);
                            break;
                        default:
                            u2bb.ʿʿ(parcel, header);
                            break;
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new com.google.android.gms.ads.internal.u2c6(bool2, bool3, string4, bool5, float6, int7, bool8, bool9, bool10);
            }
            // Same layout as case 1, a String under id 1 and an int under id 2, but the result is
            // the appset type.
            case 3: {
                int end = u2bb.ˈˈ(parcel);
                String string1 = null;
                int int2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        string1 = u2bb.ˎ(parcel, header);
                    } else if (fieldId != 2) {
                        u2bb.ʿʿ(parcel, header);
                    } else {
                        int2 = u2bb.ʻʻ(parcel, header);
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new com.google.android.gms.appset.u2bd(string1, int2);
            }
            // Reads the twelve fields passed to GoogleSignInAccount; the constructor takes them in
            // id order, so the long from id 8 sits between the Strings from ids 7 and 9.
            case 4: {
                int end = u2bb.ˈˈ(parcel);
                int int1 = 0;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                Uri uri = null;
                String string7 = null;
                String string9 = null;
                ArrayList scopeList = null;
                String string11 = null;
                String string12 = null;
                long long8 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int1 = u2bb.ʻʻ(parcel, header);
                            break;
                        case 2:
                            string2 = u2bb.ˎ(parcel, header);
                            break;
                        case 3:
                            string3 = u2bb.ˎ(parcel, header);
                            break;
                        case 4:
                            string4 = u2bb.ˎ(parcel, header);
                            break;
                        case 5:
                            string5 = u2bb.ˎ(parcel, header);
                            break;
                        case 6:
                            // The Uri is read through Uri.CREATOR, the creator passed as the third
                            // argument.
                            uri = (Uri) u2bb.ˋ(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            string7 = u2bb.ˎ(parcel, header);
                            break;
                        case 8:
                            long8 = u2bb.ʽʽ(parcel, header);
                            break;
                        case 9:
                            string9 = u2bb.ˎ(parcel, header);
                            break;
                        // The Scope list is stored as a sized block: its length is read first and
                        // the start position saved, and after the list is built the position is
                        // set to start plus length, so the next header is read from the right
                        // place whatever the list itself used up. For example, a start of 100 with
                        // a length of 40 resumes reading at 140.
                        case 10: {
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            int size = u2bb.ʼʼ(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // A zero length means no list was written, so the result stays null
                            // and nothing is read; this break leaves only the switch, and the
                            // while loop goes on.
                            if (size == 0) {
                                scopeList = null;
                                break;
                            }
                            scopeList = parcel.createTypedArrayList(creator);
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 11:
                            string11 = u2bb.ˎ(parcel, header);
                            break;
                        case 12:
                            string12 = u2bb.ˎ(parcel, header);
                            break;
                        default:
                            u2bb.ʿʿ(parcel, header);
                            break;
                    }
                }
                u2bb.ᐧ(parcel, end);
                GoogleSignInAccount googleSignInAccount = new GoogleSignInAccount(int1, string2, string3, string4, string5, uri, string7, long8, string9, scopeList, string11, string12);
                return googleSignInAccount;
            }
            // Builds a Scope from an int under id 1 and a String under id 2; the constructor takes
            // the String first.
            case 5: {
                int end = u2bb.ˈˈ(parcel);
                int int1 = 0;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId != 2) {
                        u2bb.ʿʿ(parcel, header);
                    } else {
                        string2 = u2bb.ˎ(parcel, header);
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new Scope(string2, int1);
            }
            // Four Status fields under ids 1 to 4, passed in id order; the PendingIntent and the
            // u2bc are each read through their own CREATOR.
            case 6: {
                int end = u2bb.ˈˈ(parcel);
                int int1 = 0;
                String string2 = null;
                PendingIntent pendingIntent = null;
                com.google.android.gms.common.u2bc parcelable4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId == 2) {
                        string2 = u2bb.ˎ(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) u2bb.ˋ(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        u2bb.ʿʿ(parcel, header);
                    } else {
                        parcelable4 = (com.google.android.gms.common.u2bc) u2bb.ˋ(parcel, header, com.google.android.gms.common.u2bc.CREATOR);
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new Status(int1, string2, pendingIntent, parcelable4);
            }
            // Reads an int under id 1 and a typed list of u2cb under id 2, with the same
            // length-and-skip handling as the Scope list in case 4.
            case 7: {
                int end = u2bb.ˈˈ(parcel);
                ArrayList list2 = null;
                int int1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            u2bb.ʿʿ(parcel, header);
                        } else {
                            Parcelable.Creator<com.google.android.gms.common.internal.u2cb> creator = com.google.android.gms.common.internal.u2cb.CREATOR;
                            int size = u2bb.ʼʼ(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // A zero length leaves the list null; otherwise the position is moved
                            // to the saved start plus the length once the list is read.
                            if (size == 0) {
                                list2 = null;
                            } else {
                                list2 = parcel.createTypedArrayList(creator);
                                parcel.setDataPosition(dataPosition + size);
                            }
                        }
                    } else {
                        int1 = u2bb.ʻʻ(parcel, header);
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new com.google.android.gms.common.internal.u2d1(int1, list2);
            }
            // Nine fields under ids 1 to 9, passed in id order. Every default is 0 or null except
            // the int for id 9, which starts at -1, so a parcel without id 9 yields -1 instead of
            // 0.
            case 8: {
                int end = u2bb.ˈˈ(parcel);
                long long5 = 0;
                int int3 = 0;
                int int8 = 0;
                int int9 = -1;
                int int1 = 0;
                String string6 = null;
                String string7 = null;
                long long4 = 0;
                int int2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int1 = u2bb.ʻʻ(parcel, header);
                            break;
                        case 2:
                            int2 = u2bb.ʻʻ(parcel, header);
                            break;
                        case 3:
                            int3 = u2bb.ʻʻ(parcel, header);
                            break;
                        case 4:
                            long4 = u2bb.ʽʽ(parcel, header);
                            break;
                        case 5:
                            long5 = u2bb.ʽʽ(parcel, header);
                            break;
                        case 6:
                            string6 = u2bb.ˎ(parcel, header);
                            break;
                        case 7:
                            string7 = u2bb.ˎ(parcel, header);
                            break;
                        case 8:
                            int8 = u2bb.ʻʻ(parcel, header);
                            break;
                        case 9:
                            int9 = u2bb.ʻʻ(parcel, header);
                            break;
                        default:
                            u2bb.ʿʿ(parcel, header);
                            break;
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new com.google.android.gms.common.internal.u2cb(int1, int2, int3, long4, long5, string6, string7, int8, int9);
            }
            // Reads two ints, an Account and a GoogleSignInAccount under ids 1 to 4; the nested
            // sign-in account is decoded through its CREATOR, which is case 4 when that CREATOR is
            // an instance of this class built with selector 4.
            case 9: {
                int end = u2bb.ˈˈ(parcel);
                Account account = null;
                int int1 = 0;
                int int3 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId == 2) {
                        account = (Account) u2bb.ˋ(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        int3 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId != 4) {
                        u2bb.ʿʿ(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) u2bb.ˋ(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new u1427(int1, account, int3, googleSignInAccount);
            }
            // Reads an int, an IBinder, a u2bc and two booleans under ids 1 to 5 and passes them
            // in that order to u1d35.
            case 10: {
                int end = u2bb.ˈˈ(parcel);
                int int1 = 0;
                boolean bool4 = false;
                boolean bool5 = false;
                IBinder binder = null;
                com.google.android.gms.common.u2bc parcelable3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId == 2) {
                        binder = u2bb.ᴵᴵ(parcel, header);
                    } else if (fieldId == 3) {
                        parcelable3 = (com.google.android.gms.common.u2bc) u2bb.ˋ(parcel, header, com.google.android.gms.common.u2bc.CREATOR);
                    } else if (fieldId == 4) {
                        bool4 = u2bb.ᐧᐧ(parcel, header);
                    } else if (fieldId != 5) {
                        u2bb.ʿʿ(parcel, header);
                    } else {
                        bool5 = u2bb.ᐧᐧ(parcel, header);
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new u1d35(int1, binder, parcelable3, bool4, bool5);
            }
            // Five fields under ids 1 to 5; the constructor takes the three ints first (ids 1, 4,
            // 5) and then the two booleans (ids 2, 3), so its argument order differs from the id
            // order.
            case 11: {
                int end = u2bb.ˈˈ(parcel);
                int int1 = 0;
                int int4 = 0;
                int int5 = 0;
                boolean bool2 = false;
                boolean bool3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId == 2) {
                        bool2 = u2bb.ᐧᐧ(parcel, header);
                    } else if (fieldId == 3) {
                        bool3 = u2bb.ᐧᐧ(parcel, header);
                    } else if (fieldId == 4) {
                        int4 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId != 5) {
                        u2bb.ʿʿ(parcel, header);
                    } else {
                        int5 = u2bb.ʻʻ(parcel, header);
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new com.google.android.gms.common.internal.u2cf(int1, int4, int5, bool2, bool3);
            }
            // Unlike the other tagged cases, this one builds its result with the no-argument
            // constructor and then assigns the four decoded fields one by one.
            case 12: {
                int end = u2bb.ˈˈ(parcel);
                Bundle bundle = null;
                com.google.android.gms.common.u2bd[] array2 = null;
                com.google.android.gms.common.internal.u2c6 parcelable4 = null;
                int int3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        bundle = u2bb.ˈ(parcel, header);
                    } else if (fieldId == 2) {
                        // The array under id 2 is read as a typed array through the u2bd CREATOR
                        // and cast to that array type.
                        array2 = (com.google.android.gms.common.u2bd[]) u2bb.י(parcel, header, com.google.android.gms.common.u2bd.CREATOR);
                    } else if (fieldId == 3) {
                        int3 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId != 4) {
                        u2bb.ʿʿ(parcel, header);
                    } else {
                        parcelable4 = (com.google.android.gms.common.internal.u2c6) u2bb.ˋ(parcel, header, com.google.android.gms.common.internal.u2c6.CREATOR);
                    }
                }
                u2bb.ᐧ(parcel, end);
                u1d35u1d35 result = new u1d35u1d35();
                result.ʻʻ = bundle;
                result.ʽʽ = array2;
                result.ʼʼ = int3;
                result.ʿʿ = parcelable4;
                return result;
            }
            // Reads a u2cf, two booleans, two int arrays and an int; both int arrays use the
            // length-and-skip pattern, so a zero length leaves that array null.
            case 13: {
                int end = u2bb.ˈˈ(parcel);
                com.google.android.gms.common.internal.u2cf parcelable1 = null;
                int[] array4 = null;
                int[] array6 = null;
                boolean bool2 = false;
                boolean bool3 = false;
                int int5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            parcelable1 = (com.google.android.gms.common.internal.u2cf) u2bb.ˋ(parcel, header, com.google.android.gms.common.internal.u2cf.CREATOR);
                            break;
                        case 2:
                            bool2 = u2bb.ᐧᐧ(parcel, header);
                            break;
                        case 3:
                            bool3 = u2bb.ᐧᐧ(parcel, header);
                            break;
                        case 4: {
                            int size = u2bb.ʼʼ(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                array4 = null;
                                break;
                            }
                            // After createIntArray the position is set to the saved start plus the
                            // length, so any bytes the array read did not use are skipped before
                            // the next header.
                            array4 = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 5:
                            int5 = u2bb.ʻʻ(parcel, header);
                            break;
                        case 6: {
                            int size = u2bb.ʼʼ(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                array6 = null;
                                break;
                            }
                            array6 = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        default:
                            u2bb.ʿʿ(parcel, header);
                            break;
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new com.google.android.gms.common.internal.u2c6(parcelable1, bool2, bool3, array4, int5, array6);
            }
            // The reader paired with the static writer above. Instead of null, the Scope array and
            // both u2bd arrays start from static arrays on u2c8, and the Bundle starts as a new
            // empty Bundle, so a parcel that leaves out ids 6, 7, 10 or 11 still gives the
            // constructor non-null values.
            case 14: {
                int end = u2bb.ˈˈ(parcel);
                Bundle bundle = new Bundle();
                Scope[] defaultScopes = com.google.android.gms.common.internal.u2c8.ᵔᵔ;
                com.google.android.gms.common.u2bd[] defaultArray = com.google.android.gms.common.internal.u2c8.יי;
                com.google.android.gms.common.u2bd[] array10 = defaultArray;
                Scope[] scopes = defaultScopes;
                String string4 = null;
                IBinder binder = null;
                Account account = null;
                String string15 = null;
                boolean bool12 = false;
                boolean bool14 = false;
                int int1 = 0;
                com.google.android.gms.common.u2bd[] array11 = defaultArray;
                int int2 = 0;
                int int3 = 0;
                int int13 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int1 = u2bb.ʻʻ(parcel, header);
                            break;
                        case 2:
                            int2 = u2bb.ʻʻ(parcel, header);
                            break;
                        case 3:
                            int3 = u2bb.ʻʻ(parcel, header);
                            break;
                        case 4:
                            string4 = u2bb.ˎ(parcel, header);
                            break;
                        case 5:
                            binder = u2bb.ᴵᴵ(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) u2bb.י(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = u2bb.ˈ(parcel, header);
                            break;
                        case 8:
                            account = (Account) u2bb.ˋ(parcel, header, Account.CREATOR);
                            break;
                        // Id 9 shares the skip branch with unknown ids, which matches the writer
                        // leaving id 9 out.
                        case 9:
                        default:
                            u2bb.ʿʿ(parcel, header);
                            break;
                        case 10:
                            array10 = (com.google.android.gms.common.u2bd[]) u2bb.י(parcel, header, com.google.android.gms.common.u2bd.CREATOR);
                            break;
                        case 11:
                            array11 = (com.google.android.gms.common.u2bd[]) u2bb.י(parcel, header, com.google.android.gms.common.u2bd.CREATOR);
                            break;
                        case 12:
                            bool12 = u2bb.ᐧᐧ(parcel, header);
                            break;
                        case 13:
                            int13 = u2bb.ʻʻ(parcel, header);
                            break;
                        case 14:
                            bool14 = u2bb.ᐧᐧ(parcel, header);
                            break;
                        case 15:
                            string15 = u2bb.ˎ(parcel, header);
                            break;
                    }
                }
                u2bb.ᐧ(parcel, end);
                // Constructor arguments follow the ids 1 to 15 with 9 left out, in the same order
                // the static writer emits them.
                return new com.google.android.gms.common.internal.u2c8(int1, int2, int3, string4, binder, scopes, bundle, account, array10, array11, bool12, int13, bool14, string15);
            }
            // Reads two ints, a PendingIntent and a String under ids 1 to 4; the constructor takes
            // the PendingIntent before the String, which keeps id order.
            case 15: {
                int end = u2bb.ˈˈ(parcel);
                int int1 = 0;
                int int2 = 0;
                String string4 = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId == 2) {
                        int2 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) u2bb.ˋ(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        u2bb.ʿʿ(parcel, header);
                    } else {
                        string4 = u2bb.ˎ(parcel, header);
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new com.google.android.gms.common.u2bc(int1, int2, pendingIntent, string4);
            }
            // The long under id 3 defaults to -1 when absent, and the constructor takes the int,
            // then the long, then the String from id 1, which is not id order.
            case 16: {
                int end = u2bb.ˈˈ(parcel);
                int int2 = 0;
                long long3 = -1;
                String string1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        string1 = u2bb.ˎ(parcel, header);
                    } else if (fieldId == 2) {
                        int2 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId != 3) {
                        u2bb.ʿʿ(parcel, header);
                    } else {
                        long3 = u2bb.ʽʽ(parcel, header);
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new com.google.android.gms.common.u2bd(int2, long3, string1);
            }
            // Two ints and an Intent under ids 1 to 3, with the Intent read through
            // Intent.CREATOR.
            case 17: {
                int end = u2bb.ˈˈ(parcel);
                int int1 = 0;
                int int2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId == 2) {
                        int2 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId != 3) {
                        u2bb.ʿʿ(parcel, header);
                    } else {
                        intent = (Intent) u2bb.ˋ(parcel, header, Intent.CREATOR);
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new com.google.android.gms.signin.internal.u2bc(int1, int2, intent);
            }
            // A list under id 1 and a String under id 2; the constructor takes the String first.
            case 18: {
                int end = u2bb.ˈˈ(parcel);
                ArrayList list1 = null;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        list1 = u2bb.ˑ(parcel, header);
                    } else if (fieldId != 2) {
                        u2bb.ʿʿ(parcel, header);
                    } else {
                        string2 = u2bb.ˎ(parcel, header);
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new com.google.android.gms.signin.internal.u2be(string2, list1);
            }
            // Reads an int, a u2bc and a u1d35 under ids 1 to 3; the u1d35 is decoded through its
            // CREATOR, which is case 10 when that CREATOR is an instance of this class built with
            // selector 10.
            case 19: {
                int end = u2bb.ˈˈ(parcel);
                int int1 = 0;
                com.google.android.gms.common.u2bc parcelable2 = null;
                u1d35 parcelable3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = u2bb.ʻʻ(parcel, header);
                    } else if (fieldId == 2) {
                        parcelable2 = (com.google.android.gms.common.u2bc) u2bb.ˋ(parcel, header, com.google.android.gms.common.u2bc.CREATOR);
                    } else if (fieldId != 3) {
                        u2bb.ʿʿ(parcel, header);
                    } else {
                        parcelable3 = (u1d35) u2bb.ˋ(parcel, header, u1d35.CREATOR);
                    }
                }
                u2bb.ᐧ(parcel, end);
                return new com.google.android.gms.signin.internal.u2bf(int1, parcelable2, parcelable3);
            }
            // Not tagged: values are read in one fixed sequence, so the order of these reads is
            // the layout and moving any line shifts every value after it.
            case 20: {
                com.google.android.material.badge.u2bc result = new com.google.android.material.badge.u2bc(0);
                // These presets are all overwritten by reads further down once those reads
                // complete, so they do not survive into the returned object.
                result.ˈˈ = 255;
                result.ˊˊ = -2;
                result.ˏˏ = -2;
                result.ˎˎ = -2;
                result.ﹳﹳ = Boolean.TRUE;
                result.ʻʻ = parcel.readInt();
                // Each readSerializable result is cast to the field's type; a null that was
                // written comes back as null for these boxed fields.
                result.ʽʽ = (Integer) parcel.readSerializable();
                result.ʼʼ = (Integer) parcel.readSerializable();
                result.ʿʿ = (Integer) parcel.readSerializable();
                result.ʾʾ = (Integer) parcel.readSerializable();
                result.ــ = (Integer) parcel.readSerializable();
                result.ˆˆ = (Integer) parcel.readSerializable();
                result.ˉˉ = (Integer) parcel.readSerializable();
                result.ˈˈ = parcel.readInt();
                result.ˋˋ = parcel.readString();
                result.ˊˊ = parcel.readInt();
                result.ˏˏ = parcel.readInt();
                result.ˎˎ = parcel.readInt();
                result.ᵔᵔ = parcel.readString();
                result.יי = parcel.readString();
                result.ᵎᵎ = parcel.readInt();
                result.ⁱⁱ = (Integer) parcel.readSerializable();
                result.ٴٴ = (Integer) parcel.readSerializable();
                result.ﹶﹶ = (Integer) parcel.readSerializable();
                result.ʻʼ = (Integer) parcel.readSerializable();
                result.ʻʽ = (Integer) parcel.readSerializable();
                result.ʻʾ = (Integer) parcel.readSerializable();
                result.ʻʿ = (Integer) parcel.readSerializable();
                result.ʻˉ = (Integer) parcel.readSerializable();
                result.ʻˆ = (Integer) parcel.readSerializable();
                result.ʻˈ = (Integer) parcel.readSerializable();
                // The Boolean preset to TRUE above is replaced here by whatever was serialized,
                // null included.
                result.ﹳﹳ = (Boolean) parcel.readSerializable();
                result.ˑˑ = (Locale) parcel.readSerializable();
                result.ʻˊ = (Boolean) parcel.readSerializable();
                return result;
            }
            // The constructor is handed the parcel and reads from it first; the Integer below is
            // read only afterwards, so it must stay after that call.
            case 21: {
                com.google.android.material.checkbox.u2bc result = new com.google.android.material.checkbox.u2bc(parcel);
                // readValue uses the class loader of the checkbox class to resolve the stored
                // value before the cast to Integer.
                result.ʻʻ = (Integer) parcel.readValue(com.google.android.material.checkbox.u2bc.class.getClassLoader());
                return result;
            }
            // Reads three u2cb values and one u2be in that order, but the constructor takes them
            // as first, second, fourth, third, so the object read fourth becomes the third
            // argument. The int read last is passed as the fifth argument.
            case 22: {
                com.google.android.material.datepicker.u2cb first = (com.google.android.material.datepicker.u2cb) parcel.readParcelable(com.google.android.material.datepicker.u2cb.class.getClassLoader());
                com.google.android.material.datepicker.u2cb second = (com.google.android.material.datepicker.u2cb) parcel.readParcelable(com.google.android.material.datepicker.u2cb.class.getClassLoader());
                com.google.android.material.datepicker.u2cb third = (com.google.android.material.datepicker.u2cb) parcel.readParcelable(com.google.android.material.datepicker.u2cb.class.getClassLoader());
                com.google.android.material.datepicker.u2be fourth = (com.google.android.material.datepicker.u2be) parcel.readParcelable(com.google.android.material.datepicker.u2be.class.getClassLoader());
                int readInt = parcel.readInt();
                return new com.google.android.material.datepicker.u2bc(first, second, fourth, third, readInt);
            }
            case 23:
                // A single long is the whole layout for this type.
                return new com.google.android.material.datepicker.u2be(parcel.readLong());
            case 24:
                // Java evaluates arguments left to right, so the first int read is the first
                // argument passed to the static factory ʾ.
                return com.google.android.material.datepicker.u2cb.ʾ(parcel.readInt(), parcel.readInt());
            // The constructor reads from the parcel first; the floats, list and boolean that
            // follow must stay after it and in this order.
            case 25: {
                com.google.android.material.slider.u2bd result = new com.google.android.material.slider.u2bd(parcel);
                result.ʻʻ = parcel.readFloat();
                result.ʽʽ = parcel.readFloat();
                result.ʼʼ = new ArrayList();
                // The list is created empty and filled by readList, with Float's class loader
                // passed for resolving its elements.
                parcel.readList(result.ʼʼ, Float.class.getClassLoader());
                result.ʿʿ = parcel.readFloat();
                // Only the first element of the boolean array is kept.
                result.ʾʾ = parcel.createBooleanArray()[0];
                return result;
            }
            default:
                // Any selector above 25 or below 0 comes here; the four ints are read left to
                // right into the constructor's four parameters in order.
                return new com.google.android.material.timepicker.u2cf(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }
    }

    /**
     * Returns a typed array of length i for the same selector mapping as createFromParcel, so both
     * methods must change together.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // A selector outside 0 to 25 reaches the default branch here as well, which keeps this
        // method matched with the default branch of createFromParcel.
        switch (this.ʻ) {
            case 0:
                return new com.google.android.gms.ads.internal.util.client.u2bb[i];
            case 1:
                return new u640[i];
            case 2:
                return new com.google.android.gms.ads.internal.u2c6[i];
            case 3:
                return new com.google.android.gms.appset.u2bd[i];
            case 4:
                return new GoogleSignInAccount[i];
            case 5:
                return new Scope[i];
            case 6:
                return new Status[i];
            case 7:
                return new com.google.android.gms.common.internal.u2d1[i];
            case 8:
                return new com.google.android.gms.common.internal.u2cb[i];
            case 9:
                return new u1427[i];
            case 10:
                return new u1d35[i];
            case 11:
                return new com.google.android.gms.common.internal.u2cf[i];
            case 12:
                return new u1d35u1d35[i];
            case 13:
                return new com.google.android.gms.common.internal.u2c6[i];
            case 14:
                return new com.google.android.gms.common.internal.u2c8[i];
            case 15:
                return new com.google.android.gms.common.u2bc[i];
            case 16:
                return new com.google.android.gms.common.u2bd[i];
            case 17:
                return new com.google.android.gms.signin.internal.u2bc[i];
            case 18:
                return new com.google.android.gms.signin.internal.u2be[i];
            case 19:
                return new com.google.android.gms.signin.internal.u2bf[i];
            case 20:
                return new com.google.android.material.badge.u2bc[i];
            case 21:
                return new com.google.android.material.checkbox.u2bc[i];
            case 22:
                return new com.google.android.material.datepicker.u2bc[i];
            case 23:
                return new com.google.android.material.datepicker.u2be[i];
            case 24:
                return new com.google.android.material.datepicker.u2cb[i];
            case 25:
                return new com.google.android.material.slider.u2bd[i];
            default:
                return new com.google.android.material.timepicker.u2cf[i];
        }
    }
}
