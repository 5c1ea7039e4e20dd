// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class m_2 {
}
