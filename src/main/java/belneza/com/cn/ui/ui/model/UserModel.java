/*
 * Plain profile holder: sex and age are ints that read 0 when unset, and the other fields read
 * null.
 */
package belneza.com.cn.ui.ui.model;

/**
 * A user's profile, as getUserByID answers and updateUser takes it.
 */
public class UserModel {

	public int id;

	public String tel;

	public String uname;

	public String rname;

	public String email;

	public String city;

	public int sex;

	public int age;

	public String pic;
}
